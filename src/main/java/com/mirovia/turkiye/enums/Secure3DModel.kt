/*
 * Four 3D secure model options, with no associated values.
 */
package com.mirovia.turkiye.enums

enum class Secure3DModel {
    NotDefined, Non3d, Model3D, Model3DPay
}
