/*
 * File formats for a regatta resource; XMI is the only value.
 */
package com.ixrorex.rw.model.regatta.util;

public enum RegattaFileFormat {
	XMI
}
