// Replaces the MVPArms fork's Event: base class of the app's event-bus events.
package com.jess.arms.bean.event;

public class Event {
}
