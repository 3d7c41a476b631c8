/*
 * Race formats, used both as a regatta's race design type and as a course's race style.
 */
package com.ixrorex.rw.model.regatta;

public enum EventFormatCategory {
	INDOOR, SPRINT, HEAD, COMBO
}
