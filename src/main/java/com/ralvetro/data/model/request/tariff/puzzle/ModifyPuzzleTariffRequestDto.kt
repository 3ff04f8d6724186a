/*
 * Adds no fields, so a modify request carries only BaseRequestDto content.
 */
package com.ralvetro.data.model.request.tariff.puzzle

import com.ralvetro.data.model.base.BaseRequestDto

class ModifyPuzzleTariffRequestDto :BaseRequestDto(){
}
