package com.ixrorex.rw.model.regatta.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Makes the resources regattas are saved in, as XMI.
 */
public class RegattaResourceFactoryImpl extends XMIResourceFactoryImpl {

	private final boolean useZip;

	private final boolean useUUID;

	public RegattaResourceFactoryImpl() {
		this(false, false, RegattaFileFormat.XMI);
	}

	/**
	 * With useUUID, each object gets a UUID as its XMI id. XMI is the one file format.
	 */
	public RegattaResourceFactoryImpl(boolean useZip, boolean useUUID, RegattaFileFormat fileFormat) {
		this.useZip = useZip;
		this.useUUID = useUUID;
	}

	@Override
	public Resource createResource(URI uri) {
		XMIResourceImpl resource = new XMIResourceImpl(uri) {
			@Override
			protected boolean useUUIDs() {
				return useUUID;
			}
		};
		resource.setUseZip(useZip);
		return resource;
	}
}
