/*
 * Contract for registering OptionsHolder clients and unregistering all of them at once.
 */
package com.pelmezo.ktv;

public interface CallbackHub {
    
    void register(OptionsHolder client);
    void unregisterAll();

}
