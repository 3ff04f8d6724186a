/*
 * Turns popup JSON into a BasePopupDTO with toBasePopupDTO and round-trips one through a Parcel.
 * The parser reads the popup object and maps its type names onto PopupType. It takes both button
 * and button2 into buttonList, with button2's title as the cancel title. Input without a popup
 * object, or input that is not JSON, gives null.
 */
package com.ralvetro.core.model

import android.os.Parcel
import com.ralvetro.core.extension.toBasePopupDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasePopupDTOTest {

    @Test
    fun popupJsonBecomesAPopupWithItsButtons() {
        val popup = """{"popup":{"title":"Başarısız","description":"Tekrar deneyin","type":"FAIL",
            "button":{"title":"Tamam","url":"hesabim://home"},"button2":{"title":"Vazgeç"}}}""".toBasePopupDTO()!!
        assertEquals("Başarısız", popup.popupTitle)
        // The type FAIL is shown as ERROR.
        assertEquals(PopupType.ERROR, popup.popupType)
        assertEquals("hesabim://home", popup.popupButtonUrl)
        assertEquals("Vazgeç", popup.cancelButtonTitle)
        assertEquals(2, popup.buttonList!!.size)

        assertEquals(PopupType.GENERIC, """{"popup":{"type":"INFO"}}""".toBasePopupDTO()!!.popupType)
        // an unknown type is shown as an error
        assertEquals(PopupType.ERROR, """{"popup":{"type":"OTHER"}}""".toBasePopupDTO()!!.popupType)
        assertNull("""{"message":"no popup"}""".toBasePopupDTO())
        assertNull("not json".toBasePopupDTO())
    }

    @Test
    fun popupTravelsThroughAParcelWithItsButtons() {
        val popup = BasePopupDTO(
            popupTitle = "Bilgi", popupType = PopupType.CONFIRM,
            buttonList = listOf(ButtonDto(title = "Tamam", url = "hesabim://home"), ButtonDto(title = "Vazgeç"))
        )
        val parcel = Parcel.obtain()
        popup.writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts where writeToParcel began.
        parcel.setDataPosition(0)
        val read = BasePopupDTO.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("Bilgi", read.popupTitle)
        // A description that was never set comes back null, not empty.
        assertNull(read.popupDescription)
        assertEquals(PopupType.CONFIRM, read.popupType)
        // The button list survives in order, including the button that had no url.
        assertEquals(listOf(ButtonDto(title = "Tamam", url = "hesabim://home"), ButtonDto(title = "Vazgeç")), read.buttonList)
    }
}
