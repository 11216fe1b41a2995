// Stand-in for the host framework: thrown when a service cannot start.
package com.sun.management.viper;

public class CriticalStopException extends Exception {
}
