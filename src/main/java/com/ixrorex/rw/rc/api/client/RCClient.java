/*
 * Client for the RC web service. requestToken trades the stored client and user credentials for an
 * access token. listRegattas and downloadRegatta then send that token on XML GET requests, whose
 * bodies RCSerializationUtils turns into JAXB objects, so a token must be obtained first. Every
 * I/O failure is wrapped in an RCException.
 */
package com.ixrorex.rw.rc.api.client;

import com.ixrorex.rw.rc.api.RCException;
import com.ixrorex.rw.rc.api.jaxb.marshalling.RCSerializationUtils;
import com.ixrorex.rw.rc.api.v4.jaxb.Regatta;
import com.ixrorex.rw.rc.api.v4.jaxb.Regattas;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * Talks to the RC web service (API v4, XML) at rcURL: a token for the account's credentials, the
 * regattas the account may see and the download of one regatta's entries.
 */
public class RCClient {

    private String clientId;

    private String clientSecret;

    private String username;

    private String password;

    /**
     * Each request URL is this string with a path appended directly, so it needs its trailing
     * slash. For example, a base ending in "/" gives base + "v4.0/regattas".
     */
    private String rcURL;

    /**
     * Stores the values as given; nothing is checked until a request runs.
     */
    public RCClient(String clientId, String clientSecret, String username, String password, String rcURL) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.username = username;
        this.password = password;
        this.rcURL = rcURL;
    }

    /**
     * Returns the access token, or null when the service refuses the credentials.
     */
    public String requestToken() throws RCException {
        try {
            // POSTs to the token endpoint with the password grant, sending all four credentials
            // form-encoded in UTF-8.
            HttpURLConnection connection = (HttpURLConnection) new URL(rcURL + "oauth2/api/token").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String form = new StringBuilder("grant_type=password")
                    .append("&client_id=").append(URLEncoder.encode(clientId, StandardCharsets.UTF_8))
                    .append("&client_secret=").append(URLEncoder.encode(clientSecret, StandardCharsets.UTF_8))
                    .append("&username=").append(URLEncoder.encode(username, StandardCharsets.UTF_8))
                    .append("&password=").append(URLEncoder.encode(password, StandardCharsets.UTF_8))
                    .toString();
            // The form body has to be written and closed before getResponseCode, which sends the
            // request and reads the status.
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Only status 401 maps to null. Any other error status makes getInputStream throw
            // IOException, which becomes an RCException below.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                return null;
            }
            try (InputStream inputStream = connection.getInputStream()) {
                // The whole response body, trimmed of surrounding whitespace, is taken as the
                // token without being parsed.
                return new String(inputStream.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        } catch (IOException e) {
            // The cause survives only as text in the message; it is not chained as the exception's
            // cause.
            throw new RCException("Could not request an RC access token: " + e);
        }
    }

    public List<Regatta> listRegattas(String accessToken) throws RCException {
        // Unwraps the Regattas root to its list of Regatta elements.
        return get("v4.0/regattas", accessToken).getRegatta();
    }

    public Regattas downloadRegatta(int jobId, String accessToken) throws RCException {
        // The job id goes into the path, and the whole Regattas root is returned, since the
        // entries come back in the same document type as the listing.
        return get("v4.0/regattas/" + jobId + "/entries", accessToken);
    }

    private Regattas get(String path, String accessToken) throws RCException {
        try {
            // No method is set, so the request is a GET. The bearer token and an XML Accept header
            // are the only request settings.
            HttpURLConnection connection = (HttpURLConnection) new URL(rcURL + path).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            connection.setRequestProperty("Accept", "application/xml");
            // A non-2xx status makes getInputStream throw IOException, so a refused token here,
            // unlike in requestToken, surfaces as an RCException rather than null.
            try (InputStream inputStream = connection.getInputStream()) {
                return RCSerializationUtils.loadRegattas(inputStream);
            }
        } catch (IOException | JAXBException e) {
            // The message names the path, so it shows which call failed.
            throw new RCException("Could not read " + path + " from RC: " + e);
        }
    }
}
