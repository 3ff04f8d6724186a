package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.model

/**
 * The third-party libraries that the app ships, each with the licence it is published under; the
 * app info screen lists them and shows the licence in a dialog.
 */
val getAppInfo3partLibraries: List<AppLibraryItem> = listOf(
    AppLibraryItem(title = "Retrofit", license = "Apache License, Version 2.0"),
    AppLibraryItem(title = "OkHttp", license = "Apache License, Version 2.0"),
    AppLibraryItem(title = "Gson", license = "Apache License, Version 2.0"),
    AppLibraryItem(title = "Glide", license = "BSD, MIT and Apache License, Version 2.0"),
    AppLibraryItem(title = "Coil", license = "Apache License, Version 2.0"),
    AppLibraryItem(title = "Lottie", license = "Apache License, Version 2.0"),
    AppLibraryItem(title = "Dagger Hilt", license = "Apache License, Version 2.0"),
    AppLibraryItem(title = "RxJava", license = "Apache License, Version 2.0")
)
