/*
 * Interface whose single method, injectApp, fills App's dependencies; SingletonC implements it.
 */
package com.supersonic.heartrate;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
