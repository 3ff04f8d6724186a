// Stand-in for the older Masterpass Android SDK's saved card (cardtek.masterpass, not on Maven
// Central): only the fields that com.sysabex.payment reads. Nothing here talks to a server.
package cardtek.masterpass.data

data class MasterPassCard(
    val name: String = "",
    val maskedPan: String = "",
    val uniqueId: String = "",
    val productName: String = "",
    val bankIca: String = "",
    val eftCode: String = "",
    val cardStatus: String = "",
    val isMasterPassMember: String = ""
)
