/*
 * Life-cycle states of a regatta, set by Regatta.setLifeCycleState.
 */
package com.ixrorex.rw.model.regatta;

public enum LifeCycleStateType {
	ENTERED
}
