/*
 * ItemTouchHelper calls the callbacks here, and each one passes the adapter position straight to
 * the contract. The contract must reorder or remove the data itself, since this class changes
 * nothing.
 */
package com.bribevan.nimbuzz.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder (up and down) and swipe to either side for a list; the list's adapter is told
 * of each move, each swipe and the end of a gesture.
 */
public class SwipeAndDragHelper extends ItemTouchHelper.Callback {

    public interface ActionCompletionContract {
        void onViewMoved(int oldPosition, int newPosition);

        void onViewSwiped(int position);

        void onClearView();
    }

    private final ActionCompletionContract contract;

    public SwipeAndDragHelper(ActionCompletionContract contract) {
        this.contract = contract;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drags move vertically; swipes go left or right.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        contract.onViewMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Always accepts the move, so the contract must really move the item in onViewMoved.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The direction is ignored, so both sides are treated the same.
        contract.onViewSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Called once the dragged or swiped view has settled, after its move or swipe.
        contract.onClearView();
    }
}
