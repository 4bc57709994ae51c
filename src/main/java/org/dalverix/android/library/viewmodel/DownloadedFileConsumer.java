package org.dalverix.android.library.viewmodel;

import java.io.File;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import org.dalverix.android.model.Book;
import org.dalverix.android.model.DownloadState;

final class DownloadedFileConsumer implements Consumer<Book> {
  final BookDetailViewModel viewModel;

  /**
   * Only DOWNLOADED books reach the file check, so paths in other states are never read.
   */
  @Override
  public final void accept(Book book) {
    // A book marked as downloaded whose file is gone goes back to the repository.
    if (book.getDownloadState() == DownloadState.DOWNLOADED && !(new File(book.getLocalPath())).exists()) {
      // removeDownloads takes a list, hence the one-element wrapper.
      viewModel.getRepository().removeDownloads(CollectionsKt.listOf(book));
    }
  }

  DownloadedFileConsumer(BookDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
