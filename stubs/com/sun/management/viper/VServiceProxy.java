// Stand-in for the host framework: the base class of a service proxy.
package com.sun.management.viper;

public class VServiceProxy {

	protected ServiceInfrastructure scontext;

	public void init(ServiceInfrastructure sinf) throws CriticalStopException {
		scontext = sinf;
	}

	public void init(ToolInfrastructure tinf) throws CriticalStopException {
		scontext = tinf;
	}

	public Object getServiceByName(String name) {
		return scontext.getServiceByName(name);
	}
}
