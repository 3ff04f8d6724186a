/*
 * Adds no fields, so this request carries only what BaseRequestDto holds.
 */
package com.ralvetro.data.model.request.tariff.puzzle

import com.ralvetro.data.model.base.BaseRequestDto

class CreatePuzzleTariffRequestDto :BaseRequestDto(){
}
