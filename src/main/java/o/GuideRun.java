/*
 * Layout run for a guide widget that places the guide through a single start node tied to the
 * parent's start or end. Orientation 1 works on the parent's horizontal run and sets X; any other
 * orientation uses the vertical run and sets Y. applyLinks wires the node dependencies, update
 * resolves the position once the target is ready, and applyToWidget copies the resolved value onto
 * the widget.
 */
package o;

public final class GuideRun extends LayoutRun {
    public GuideRun(Box box) {
        super(box);
        // The widget's own horizontal run is emptied and marked unresolved, and its vertical run
        // is reset, so that only this run's start node positions the guide.
        LayoutRun horizontal = box.horizontalRun;
        horizontal.group = null;
        horizontal.startNode.clear();
        horizontal.endNode.clear();
        horizontal.sizeNode.clear();
        horizontal.isResolved = false;
        box.verticalRun.reset();
        this.orientation = ((GuideWidget) box).orientation;
    }

    @Override // o.LayoutRun
    final void reset() {
        // Only the start node is cleared, since it is the sole node this run resolves.
        this.startNode.clear();
    }

    @Override // o.LayoutRun
    public final void update() {
        // Resolves at most once: the method returns early while the node is not ready and after it
        // has resolved.
        if (!this.startNode.readyToResolve || this.startNode.resolved) {
            return;
        }
        LayoutNode target = this.startNode.targets.get(0);
        GuideWidget guide = (GuideWidget) this.widget;
        // The position is the first target's value scaled by percent and rounded by adding 0.5
        // before the int cast; for example, 301 * 0.5 = 150.5, plus 0.5 gives 151.
        this.startNode.resolve((int) ((target.value * guide.percent) + 0.5f));
    }

    @Override // o.LayoutRun
    final void applyLinks() {
        GuideWidget guide = (GuideWidget) this.widget;
        int begin = guide.beginOffset;
        int end = guide.endOffset;
        float percent = guide.percent;
        if (guide.orientation == 1) {
            // A begin offset takes priority over an end offset, and -1 marks either one as unset.
            if (begin != -1) {
                this.startNode.targets.add(this.widget.parent.horizontalRun.startNode);
                this.widget.parent.horizontalRun.startNode.dependents.add(this.startNode);
                this.startNode.margin = begin;
            } else if (end != -1) {
                this.startNode.targets.add(this.widget.parent.horizontalRun.endNode);
                this.widget.parent.horizontalRun.endNode.dependents.add(this.startNode);
                // An end offset is measured back from the parent's end, so it is stored as a
                // negative margin.
                this.startNode.margin = -end;
            } else {
                // With neither offset set, the node is flagged to delegate and targets the
                // parent's end node, whose value update() then scales by percent.
                this.startNode.delegatesToRun = true;
                this.startNode.targets.add(this.widget.parent.horizontalRun.endNode);
                this.widget.parent.horizontalRun.endNode.dependents.add(this.startNode);
            }
            // Both ends of the guide's own run take this node as their target, so the guide gets a
            // single coordinate.
            LayoutNode ownStart = this.widget.horizontalRun.startNode;
            this.startNode.dependents.add(ownStart);
            ownStart.targets.add(this.startNode);
            LayoutNode ownEnd = this.widget.horizontalRun.endNode;
            this.startNode.dependents.add(ownEnd);
            ownEnd.targets.add(this.startNode);
            return;
        }
        if (begin != -1) {
            this.startNode.targets.add(this.widget.parent.verticalRun.startNode);
            this.widget.parent.verticalRun.startNode.dependents.add(this.startNode);
            this.startNode.margin = begin;
        } else if (end != -1) {
            this.startNode.targets.add(this.widget.parent.verticalRun.endNode);
            this.widget.parent.verticalRun.endNode.dependents.add(this.startNode);
            this.startNode.margin = -end;
        } else {
            this.startNode.delegatesToRun = true;
            this.startNode.targets.add(this.widget.parent.verticalRun.endNode);
            this.widget.parent.verticalRun.endNode.dependents.add(this.startNode);
        }
        LayoutNode ownStart = this.widget.verticalRun.startNode;
        this.startNode.dependents.add(ownStart);
        ownStart.targets.add(this.startNode);
        LayoutNode ownEnd = this.widget.verticalRun.endNode;
        this.startNode.dependents.add(ownEnd);
        ownEnd.targets.add(this.startNode);
    }

    @Override // o.LayoutRun
    public final void applyToWidget() {
        if (((GuideWidget) this.widget).orientation == 1) {
            this.widget.setX(this.startNode.value);
        } else {
            this.widget.setY(this.startNode.value);
        }
    }

    @Override // o.LayoutRun
    final boolean supportsWrap() {
        return false;
    }
}
