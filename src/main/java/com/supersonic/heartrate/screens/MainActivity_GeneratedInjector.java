/*
 * Declares the injection entry point that fills a MainActivity's injected members.
 */
package com.supersonic.heartrate.screens;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
