package io.quarara

/**
 * Id of a Compose selector node in the captured hierarchy; stable while the node stays attached.
 */
internal typealias ViewId = Long
