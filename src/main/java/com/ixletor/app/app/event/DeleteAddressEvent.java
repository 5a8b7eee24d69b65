package com.ixletor.app.app.event;

/**
 * Posted on the event bus when a delivery address is deleted.
 */
public class DeleteAddressEvent {
    private final String addressId;

    public DeleteAddressEvent(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }
}
