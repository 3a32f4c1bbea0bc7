package com.lanretor.RunTimePermisson;

/**
 * Outcome of one askCompactPermissions request.
 */
public interface PermissionResult {

    /**
     * Every permission asked for is held, whether it was already granted or granted now.
     */
    void permissionGranted();

    /**
     * At least one permission was refused; the system would still ask again.
     */
    void permissionDenied();

    /**
     * At least one permission was refused with "don't ask again", so only the app settings can
     * grant it now.
     */
    void permissionForeverDenied();
}
