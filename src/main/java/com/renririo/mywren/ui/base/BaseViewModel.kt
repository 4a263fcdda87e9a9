/*
 * Shared view-model base that keeps Rx subscriptions in one CompositeDisposable, disposed in
 * onCleared, and exposes progress and error state as LiveData. setupProgressShow wraps an
 * Observable so progressBarVisibility turns true on subscribe and false on the first item,
 * completion, error or disposal.
 */
package com.renririo.mywren.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import timber.log.Timber

@Suppress("LeakingThis")
open class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Meant as the subscribe error callback: it logs the cause and records it in Crashlytics
     * before posting its message, which can be null.
     */
    protected val error: (Throwable) -> Unit = { cause ->
        if (cause is HttpException) {
            hideProgressBar()
        }
        Timber.e(cause)
        FirebaseCrashlytics.getInstance().recordException(cause)
        errorMessage.value = cause.message
    }
    val progressBarVisibility = MutableLiveData<Boolean>()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    protected fun <T> setupProgressShow(observable: Observable<T>): Observable<T> {
        return observable
            .doOnSubscribe { showProgressBar() }
            .doOnNext { hideProgressBar() }
            .doOnComplete { hideProgressBar() }
            .doOnError { hideProgressBar() }
            .doOnDispose { hideProgressBar() }
    }

    private fun hideProgressBar() {
        progressBarVisibility.value = false
    }

    private fun showProgressBar() {
        progressBarVisibility.value = true
    }
}
