// Stand-in for the host framework: what the host hands a tool.
package com.sun.management.viper;

public class ToolInfrastructure extends ServiceInfrastructure {
}
