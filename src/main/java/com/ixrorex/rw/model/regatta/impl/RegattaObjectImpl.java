package com.ixrorex.rw.model.regatta.impl;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Keeps a model object's values through EMF's reflective eGet/eSet, by feature name of the
 * class given at creation by the factory.
 */
public abstract class RegattaObjectImpl extends DynamicEObjectImpl {

	protected Object get(String featureName) {
		return eGet(eClass().getEStructuralFeature(featureName));
	}

	protected void set(String featureName, Object value) {
		eSet(eClass().getEStructuralFeature(featureName), value);
	}
}
