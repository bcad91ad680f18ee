package com.telvito.videoglass;

/**
 * Holds no constants because no attribute resources are declared.
 */
public final class R$attr {
}
