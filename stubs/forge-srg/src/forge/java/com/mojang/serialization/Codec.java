// Stand-in for Mojang's DataFixerUpper codec: the type that tells how a kind of object is saved.
package com.mojang.serialization;

public interface Codec<A> {
}
