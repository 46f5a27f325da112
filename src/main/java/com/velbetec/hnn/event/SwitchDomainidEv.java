/*
 * Bundles three public, mutable strings, domainId, name and marker, which its constructor sets
 * together.
 */
package com.velbetec.hnn.event;

public class SwitchDomainidEv {
    public String domainId;
    public String name;
    public String marker;

    public SwitchDomainidEv(String domainId, String name, String marker) {
        this.domainId = domainId;
        this.name = name;
        this.marker = marker;
    }
}
