package com.ralvetro.data.model.digitalsubscription

/**
 * Maps fixed integer ids to identity document kinds through the id property.
 */
enum class IdentityType(val id: Int) {
    NEW_IDENTITY(-342685538),
    OLD_IDENTITY(-880080842),
    DRIVING_LICENSE(-588044668),
    PASSPORT(1758876301);

    companion object {
        fun fromId(id: Int): IdentityType? {
            // Scans entries in order and returns null when no entry carries the given id.
            return IdentityType.entries.firstOrNull { it.id == id }
        }
    }
}
