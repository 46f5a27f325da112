// Stand-in for XRouter (com.xuexiang.xrouter), written from the app's calls: implemented by the
// generated Xxx$$XRouter$$AutoWired classes.
package com.xuexiang.xrouter.facade.template;

public interface ISyringe {

    void inject(Object target);
}
