/* Stand-in for Brigadier's CommandDispatcher: the command tree commands are registered on (no part registers one yet). */
package com.mojang.brigadier;

public class CommandDispatcher<S> {
}
