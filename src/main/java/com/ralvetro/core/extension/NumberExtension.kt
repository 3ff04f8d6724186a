package com.ralvetro.core.extension

fun Int?.orZero(): Int {
    return this ?: 0
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}

fun Float?.orZero(): Float {
    return this ?: 0.0f
}

fun Long?.orZero(): Long {
    return this ?: 0L
}
