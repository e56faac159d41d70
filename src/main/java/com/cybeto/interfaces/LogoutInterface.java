/*
 * Declares the callback used to log out after a licence expiry update.
 */
package com.cybeto.interfaces;

public interface LogoutInterface {
    void logoutOnDlExpiryUpdate();
}
