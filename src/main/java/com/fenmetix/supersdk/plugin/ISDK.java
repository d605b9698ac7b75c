/*
 * Holds no methods of its own, only the nested IPlugin interface, whose three methods each take
 * one string and return nothing.
 */
package com.fenmetix.supersdk.plugin;

/**
 * The calls that the game (Unity) makes on the SDK's plug-ins.
 */
public interface ISDK {

    /** A plug-in that the game calls by name, each call with one string argument. */
    interface IPlugin {

        /** args: url;top;left;bottom;right;flag */
        void OpenWebview(String args);

        void CloseWebview(String args);

        void Restart(String arg);
    }
}
