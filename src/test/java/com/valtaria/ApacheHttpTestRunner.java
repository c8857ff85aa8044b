package com.valtaria;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for tests whose code calls the Apache HTTP client: android-all carries an old
 * copy of org.apache.http, so the sandbox is told to leave that package to the app's httpclient.
 */
public class ApacheHttpTestRunner extends RobolectricTestRunner {

    public ApacheHttpTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Every test of this runner gets an equal configuration, so they share one sandbox that is
     * apart from the plain runner's.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Robolectric reuses a sandbox whose configuration is equal, and its equality leaves out the
        // packages not acquired: naming one class as well keeps this sandbox apart from the plain
        // runner's, where org.apache.http comes from android-all.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http")
                .doNotAcquireClass("org.apache.http.client.HttpClient")
                .build();
    }
}
