/*
 * Dagger wiring for the my-products feature: it creates the MyProductsMicroService from Retrofit
 * and binds the MyProductsRepository interface to MyProductsRepositoryImpl.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.di

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.remote.MyProductsMicroService
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.repository.MyProductsRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.repository.MyProductsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class MyProductsModule {

    companion object {

        @Provides
        fun providesMyProductsMicroservice(retrofit: Retrofit): MyProductsMicroService {
            // Retrofit builds the service from the interface's annotations. No Retrofit binding is
            // declared in this module, so the component that includes it needs one from another
            // module.
            return retrofit.create(MyProductsMicroService::class.java)
        }
    }

    @Binds
    abstract fun bindsMyProductsRepository(repositoryImpl: MyProductsRepositoryImpl): MyProductsRepository
}
