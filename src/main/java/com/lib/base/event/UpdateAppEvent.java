/*
 * Carries one VersionCheck, fixed at construction and read back through getVersionCheck, as an
 * event object.
 */
package com.lib.base.event;

import com.lib.base.entites.VersionCheck;

public class UpdateAppEvent {
    private VersionCheck mVersionCheck;

    public UpdateAppEvent(VersionCheck versionCheck) {
        mVersionCheck = versionCheck;
    }

    public VersionCheck getVersionCheck() {
        return mVersionCheck;
    }
}
