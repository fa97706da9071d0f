// Stand-in for pt.tornelas.segmentedprogressbar, which no registry here serves: told when the bar
// moves to another segment (oldPageIndex is -1 on the first) and when the last one fills.
package pt.tornelas.segmentedprogressbar;

public interface SegmentedProgressBarListener {
    void onPage(int oldPageIndex, int newPageIndex);

    void onFinished();
}
