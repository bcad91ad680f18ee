package com.telvito.videoglass;

public final class R {
}
