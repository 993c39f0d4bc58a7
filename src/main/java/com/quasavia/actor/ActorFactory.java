/*
 * Returns a new actor each call, so callers never share state.
 */
package com.quasavia.actor;

public class ActorFactory {

	public static ActorDefinition getActor() {
		return new ActorDefinition();
	}
}
