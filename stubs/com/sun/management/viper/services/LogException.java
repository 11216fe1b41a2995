// Stand-in for the host framework: thrown when a log record cannot be written.
package com.sun.management.viper.services;

public class LogException extends Exception {
}
