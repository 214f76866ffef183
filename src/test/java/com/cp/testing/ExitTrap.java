/*
 * arm installs the trap as the JVM-wide security manager, and disarm removes it. checkExit records
 * the status and then throws Exit, so the exit call unwinds the app's stack as an exception the
 * test can catch. The test then reads the status through status(); a second exit attempt
 * overwrites the first.
 */
package com.cp.testing;

/**
 * Ends the app "as on a device" without ending the test JVM: while armed, System.exit (kotlin's exitProcess) throws
 * instead of exiting, and the status is kept. Needs -Djava.security.manager=allow (set in the pom).
 */
@SuppressWarnings("removal")
public final class ExitTrap extends SecurityManager {
    public static final class Exit extends SecurityException {
        public final int status;

        Exit(int status) {
            super("exit " + status);
            this.status = status;
        }
    }

    private Integer status;

    private ExitTrap() {
    }

    public static ExitTrap arm() {
        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        return trap;
    }

    public void disarm() {
        System.setSecurityManager(null);
    }

    /** The status the app exited with, or null when it didn't try. */
    public Integer status() {
        return status;
    }

    @Override
    public void checkExit(int status) {
        this.status = status;
        throw new Exit(status);
    }

    /**
     * Both checkPermission overrides allow everything. Without them, the inherited checks would
     * consult the access controller and could refuse calls such as disarm's
     * setSecurityManager(null).
     */
    @Override
    public void checkPermission(java.security.Permission perm) {
    }

    @Override
    public void checkPermission(java.security.Permission perm, Object context) {
    }
}
