// Replaces MVPArms (com.jess.arms) IRepositoryManager: hands out the Retrofit API services.
package com.jess.arms.integration;

public interface IRepositoryManager {

    /** The Retrofit implementation of the service interface, one per interface. */
    <T> T obtainRetrofitService(Class<T> service);
}
