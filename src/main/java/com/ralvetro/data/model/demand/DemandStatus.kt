/*
 * Enumerates the status values a demand can have, ending with ALL.
 */
package com.ralvetro.data.model.demand

enum class DemandStatus(){
    COMPLETED,
    IN_PROGRESS,
    DESC_REQUIRED,
    DOC_REQUIRED,
    DESC_AND_DOC_REQUIRED,
    INFO_REQUIRED,
    ALL;
}
