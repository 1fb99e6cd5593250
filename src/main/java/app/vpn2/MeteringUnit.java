/*
 * Two metering units, GIGABYTE and HOUR, as plain constants.
 */
package app.vpn2;

public enum MeteringUnit {
    GIGABYTE,
    HOUR
}
