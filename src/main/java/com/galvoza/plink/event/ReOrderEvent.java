package com.galvoza.plink.event;

import com.galvoza.plink.model.application.Application;

/**
 * Event carrying an application whose order has to be changed.
 *
 */
public class ReOrderEvent {

    //region Member
    private Application application;
    //endregion Member

    //region accessor

    public Application getApplication() { return this.application; }

    //endregion accessor

    //region constructor

    public ReOrderEvent(Application application) {
        // Stored as given with no null check; every subscriber receives this same instance.
        this.application = application;
    }

    //endregion
}
