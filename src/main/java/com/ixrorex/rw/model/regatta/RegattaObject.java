package com.ixrorex.rw.model.regatta;

import org.eclipse.emf.ecore.EObject;

/**
 * A regatta model object. Its values are kept through EMF's reflective eGet/eSet, by the name of
 * the feature in regatta.ecore.
 */
public interface RegattaObject extends EObject {

	default Object get(String featureName) {
		return eGet(eClass().getEStructuralFeature(featureName));
	}

	default void set(String featureName, Object value) {
		eSet(eClass().getEStructuralFeature(featureName), value);
	}
}
