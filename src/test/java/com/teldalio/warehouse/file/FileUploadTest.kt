/*
 * Drives FileViewModel's upload path end to end. Each test puts a 3000-byte picture in a file or
 * behind a content uri and passes it through upload, which logs in, asks for a token and waits for
 * the model. The test then checks the storage key and that the bytes served at url plus that key
 * match. In these tests isFind true is paired with an avatar/ key and false with a merchant/ key.
 * Either key is followed by 32 hex digits and the source's extension.
 */
package com.teldalio.warehouse.file

import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.teldalio.common.model.ImageModel
import com.teldalio.warehouse.AppTest
import com.teldalio.warehouse.file.vm.FileViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URL

/**
 * A picture goes up as the screens send it: upload token from the file host, then Qiniu's form
 * upload (both on the stand-in); the screens read the storage key from _imageModel.
 */
class FileUploadTest : AppTest() {

    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * Each byte is its index times 7, truncated, so the content is not uniform and a partial or
     * shifted upload fails assertArrayEquals; index 40 gives 280, stored as 24.
     */
    private val picture = ByteArray(3000) { (it * 7).toByte() }

    private fun upload(model: ImageModel, isFind: Boolean): ImageModel {
        loginAs()
        // The view model comes from Koin's global context, as the screens get it, and the result
        // is read only after waitUntil sees _imageModel set.
        val vm = GlobalContext.get().get<FileViewModel>()
        vm.reqFileToken(context, model, isFind)
        waitUntil { vm._imageModel.value != null }
        return vm.get_imageModel().value!!
    }

    @Test
    fun `an avatar file is uploaded under an avatar key`() {
        val file = File(context.cacheDir, "avatar.jpg").apply { writeBytes(picture) }
        // w and h are set before the upload so the test can check they come back unchanged on the
        // returned model.
        val model = upload(ImageModel(file.path).apply { w = 40; h = 30 }, isFind = true)

        assertTrue(model.uploadPath, model.uploadPath.matches(Regex("avatar/[0-9a-f]{32}\\.jpg")))
        assertEquals(40, model.w)
        assertArrayEquals(picture, URL(url + model.uploadPath).readBytes())
    }

    @Test
    fun `a picked content uri is copied and uploaded under a merchant key`() {
        val uri = Uri.parse("content://media/external/images/media/licence.png")
        // Robolectric's resolver shadow answers this uri with the picture bytes, so whatever the
        // view model copies from the content uri is exactly these bytes.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(picture))
        val model = upload(ImageModel(uri.toString()), isFind = false)

        assertTrue(model.uploadPath, model.uploadPath.matches(Regex("merchant/[0-9a-f]{32}\\.png")))
        assertArrayEquals(picture, URL(url + model.uploadPath).readBytes())
    }
}
