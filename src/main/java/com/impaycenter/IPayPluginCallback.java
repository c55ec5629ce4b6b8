package com.impaycenter;

/**
 * What the pay center hands to each plugin when it starts it.
 */
public interface IPayPluginCallback {
}
