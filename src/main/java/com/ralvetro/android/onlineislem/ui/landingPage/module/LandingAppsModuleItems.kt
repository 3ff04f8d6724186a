/*
 * Maps each landing module key to the name TalkBack reads for its card image. The composable
 * passes the upper-cased card title, which is matched exactly against the enum names.
 */
package com.ralvetro.android.onlineislem.ui.landingPage.module

enum class LandingAppsModuleItems(val talkBackName : String) {
  SYSABEX("Sysabex"),
  PASSAGE("Pasaj"),
  SOL("Superonline"),
  NEARESTSTORES("En Yakın Mağazalar"),
  TVPLUS("TvPlus"),
  PAYCELL("Paycell"),
  TCELLAPPS("Uygulamalar"),
  ISTURKCELL("İşTurkcell"),
  DYNAMICPAGE("Sigorta"),
  GAMEPLUS("GamePlus"),
  GNC("GNC"),
  FIZY("FIZY"),
  BIP("BIP"),
  PLATINUM("PLATINUM"),
  DIGITALOPPORTUNITIES("Fırsatlar"),
  PASSAGECAMPAIGNS("Pasaj Kampanyaları"),
  CUSTOM("Custom"),
  OPPORTUNITIES("Opportunities");

  companion object {
    /**
     * The match is case-sensitive, so SYSABEX gives Sysabex while Sysabex finds nothing, and an
     * unmatched name falls back to an empty string.
     */
    fun findTheTalkBackName(moduleName: String) = entries.find { it.name == moduleName }?.talkBackName ?: ""

  }
}
