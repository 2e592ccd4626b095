// Stand-in for the Adjust SDK 4.x LogLevel (spelling SUPRESS as the SDK has it): nothing is logged here.
package com.adjust.sdk;

public enum LogLevel {
    SUPRESS
}
