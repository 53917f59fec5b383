/*
 * Rx callback taking no value that calls Banner.publishExcludedClassInvisible each time it runs;
 * because an Action0 carries no element, Banner gets no input from the stream.
 */
package com.ad.wrapper;

import rx.functions.Action0;

/**
 * Stateless Action0 run with no arguments; one shared instance serves all callers.
 */
final class BannerPublishExcludedClassInvisible implements Action0 {
    private static final BannerPublishExcludedClassInvisible instance = new BannerPublishExcludedClassInvisible();

    private BannerPublishExcludedClassInvisible() {
    }

    public static Action0 lambdaFactory() {
        return instance;
    }

    public void call() {
        Banner.publishExcludedClassInvisible();
    }
}
