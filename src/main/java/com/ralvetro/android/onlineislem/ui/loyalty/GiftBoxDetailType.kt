package com.ralvetro.android.onlineislem.ui.loyalty

/**
 * Kurumsal hesaplar için kurumsal hediye kutusuna benefit tipleri ile beraber bir sürü ekran var.
 * Bu ekranların sonuç olarak bir hediye kutusunun altında çıkıyor olması gerekiyor.
 */
enum class GiftBoxDetailType {
    // Öne çıkan yeni kampanyalar ve tüm kategoriler içeren kategori ekranı
    CORP_CATEGORY,
    // Kategorinin altında kategoriye yapılan kampanyaların listelendiği ekran
    CORP_CATEGORY_DETAIL,
    // Arama yapıldığında sonuçların viewpager şeklinde listelendiği ekran
    CORP_SEARCH,
    // Arama yapıldığında sonuçların viewpager şeklinde listelendiği fakat geçmiş arama terimlerinin seçiminin eklendiği ekran
    CORP_SEARCH_WITH_HISTORY,
    // benefite tıklandığında ilgili içeriğin gösterildiği item detayı ekranı
    CORP_ITEM_DETAIL,
    // bir kategoride hiç içerik yoksa bu tipe yönlendirilerek ilerideki bir ekranda yeniden
    // category ekranına yönlendirilmesi için oluşturuldu
    CORP_NO_DATA,
    // Benefitin bulunduğu qr codeun gösterildiği ekran
    CORP_QR_CODE,
}
