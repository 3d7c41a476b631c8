/*
 * Stand-in for the RC web service (API v4), the outside server the importer downloads from, which
 * can't be reached here. It runs on the JDK alone, on localhost:
 *
 *   java stubs/com/ixrorex/rw/rc/stub/RCStubServer.java <port> <username> <password> <folder>
 *
 * It issues a fresh token for that username and password and refuses any other account, lists one
 * regatta per .rcregatta file of the folder (job id and name read from the file), and serves a
 * file's document for its job id to requests that carry a token it issued.
 */
package com.ixrorex.rw.rc.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class RCStubServer {

    private final String username;

    private final String password;

    /** The .rcregatta files and the regatta names, by job id */
    private final Map<String, Path> files = new TreeMap<>();

    private final Map<String, String> names = new HashMap<>();

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private final HttpServer server;

    public RCStubServer(int port, String username, String password, Path folder) throws Exception {
        this.username = username;
        this.password = password;
        try (DirectoryStream<Path> paths = Files.newDirectoryStream(folder, "*.rcregatta")) {
            for (Path path : paths) {
                Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(path.toFile());
                String jobId = document.getElementsByTagName("jobId").item(0).getTextContent();
                files.put(jobId, path);
                names.put(jobId, document.getElementsByTagName("name").item(0).getTextContent());
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/oauth2/api/token", this::token);
        server.createContext("/v4.0/regattas", this::regattas);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            form.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        if (username.equals(form.get("username")) && password.equals(form.get("password"))) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            send(exchange, 200, token);
        } else {
            send(exchange, 401, "invalid_grant");
        }
    }

    private void regattas(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !tokens.contains(authorization.replaceFirst("^Bearer ", ""))) {
            send(exchange, 401, "invalid_token");
            return;
        }
        // "/v4.0/regattas" lists, "/v4.0/regattas/<jobId>/entries" downloads
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length == 3) {
            StringBuilder list = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<regattas>\n");
            for (String jobId : files.keySet()) {
                list.append("  <regatta><jobId>").append(jobId).append("</jobId><name>")
                        .append(names.get(jobId).replace("&", "&amp;").replace("<", "&lt;")).append("</name></regatta>\n");
            }
            send(exchange, 200, list.append("</regattas>\n").toString());
        } else if (parts.length == 5 && files.containsKey(parts[3]) && parts[4].equals("entries")) {
            send(exchange, 200, Files.readString(files.get(parts[3])));
        } else {
            send(exchange, 404, "not found");
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 && body.startsWith("<") ? "application/xml" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream outputStream = exchange.getResponseBody()) {
            outputStream.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        RCStubServer server = new RCStubServer(Integer.parseInt(args[0]), args[1], args[2], Paths.get(args[3]));
        System.out.println("RC stand-in listening on http://localhost:" + server.getPort() + "/");
    }
}
