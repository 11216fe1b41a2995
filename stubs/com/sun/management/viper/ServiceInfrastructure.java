// Stand-in for the host framework: what the host hands a service, its registry properties and
// the services it can look up by name.
package com.sun.management.viper;

import java.util.HashMap;
import java.util.Map;

public class ServiceInfrastructure {

	private final Map<String, String> registry_properties = new HashMap<String, String>();
	private final Map<String, Object> services = new HashMap<String, Object>();

	public String getRegistryProperty(String name) {
		return registry_properties.get(name);
	}

	public void setRegistryProperty(String name, String value) {
		registry_properties.put(name, value);
	}

	public Object getServiceByName(String name) {
		return services.get(name);
	}

	public void registerService(String name, Object service) {
		services.put(name, service);
	}
}
