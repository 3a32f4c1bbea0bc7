/*
 * Binds one icon of the top action strip and acts on taps by the icon's id. Ids 1, 2 and 4 show a
 * toast, 3 opens the customers screen, 5 opens order insertion, and 6 exports
 * Constant.getOrderReparations() to an .xls file and opens it. Any other id does nothing. The
 * export writes the workbook with jxl into a RepairDesk folder on external storage, then hands the
 * file to a viewer app through a FileProvider URI. It runs on the calling thread.
 */
package com.lanretor.Activities.OrederAndReapration.ViewModel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.lanretor.Activities.Customers.CustomersActivity;
import com.lanretor.Activities.InsertOrder.InsertOrderNewActivity;
import com.lanretor.Adapter.ItemViewModel;
import com.lanretor.Model.OrderReparation.OrderReparation;
import com.lanretor.Model.OrderReparation.TopIconModel;
import com.lanretor.R;
import com.lanretor.Utils.Constant;
import com.lanretor.databinding.OrderReparationTopRecycleBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class OrderReparationTopItemViewModel extends ItemViewModel<TopIconModel> {

    private TopIconModel topIconModel;

    @Bindable
    public int getId() {
        return topIconModel.getId();
    }

    @Bindable
    public String getName() {
        return topIconModel.getName();
    }

    @Bindable
    public Drawable getIcon() {
        return topIconModel.getIcon();
    }

    /**
     * notifyChange makes the bound id, name and icon all re-read from the new model.
     */
    @Override
    public void setItem(TopIconModel topIconModel) {
        this.topIconModel=topIconModel;
        notifyChange();
    }

    public void onClick(View view) {
        // The id comes from the view model held by the tapped view's binding. The default icon
        // list in OrderReaprationTopViewModel carries only ids 3, 5 and 6.
        OrderReparationTopRecycleBinding binding= DataBindingUtil.findBinding(view);

        if (binding.getViewModel().getId()==1){
            Toast.makeText(view.getContext(), "Reparation In Progress", Toast.LENGTH_SHORT).show();
        }else if (binding.getViewModel().getId()==2){
            Toast.makeText(view.getContext(), "Order In Progress", Toast.LENGTH_SHORT).show();
        }
        else if (binding.getViewModel().getId()==3){
            Intent intent=new Intent(view.getContext(), CustomersActivity.class);
            view.getContext().startActivity(intent);
        }
        else if (binding.getViewModel().getId()==4){
            Toast.makeText(view.getContext(), "Add Reparation", Toast.LENGTH_SHORT).show();
        }
        else if (binding.getViewModel().getId()==5){
            Intent intent=new Intent(view.getContext(), InsertOrderNewActivity.class);
            view.getContext().startActivity(intent);
        }
        else if (binding.getViewModel().getId()==6){
            Toast.makeText(view.getContext(), "Downloading..", Toast.LENGTH_LONG).show();
            // The toast is only queued, so it can appear after the export and open steps have
            // finished.
            exportToExcel(view,Constant.getOrderReparations());
        }
    }


    /**
     * Row 0 holds eight localized headers. Each order then fills row i+1, columns 0 to 7: ID,
     * name, status, fault, model, phone, type and code. With two orders the sheet has rows 0 to 2.
     * An empty list gives a header-only file, and a null list throws at size().
     */
    private void exportToExcel(View v,  List<OrderReparation> orderReparations){
        final String fileName="OrderAndReparation.xls";
        // openExcel rebuilds this same path and file name separately, so a change here must also
        // be made there.
        File directory=new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/RepairDesk");

        // If the folder can't be made, createWorkbook fails with an IOException, which is
        // logged, and nothing is opened.
        if (!directory.isDirectory()){
            directory.mkdirs();
        }

        File file=new File(directory,fileName);
        WorkbookSettings wbSettings=new WorkbookSettings();
        wbSettings.setLocale(new Locale("en","EN"));
        WritableWorkbook writableWorkbook;
        try {
            writableWorkbook=Workbook.createWorkbook(file,wbSettings);
            WritableSheet writableSheet=writableWorkbook.createSheet("OrderAndReparation",0);
            // A failing cell is only logged. The loop stops at that cell, but the workbook is
            // still written with the cells added so far and then opened.
            try {
                writableSheet.addCell(new Label(0,0,v.getContext().getResources().getString(R.string.id)));
                writableSheet.addCell(new Label(1,0,v.getContext().getResources().getString(R.string.customer)));
                writableSheet.addCell(new Label(2,0,v.getContext().getResources().getString(R.string.condition)));
                writableSheet.addCell(new Label(3,0,v.getContext().getResources().getString(R.string.defective)));
                writableSheet.addCell(new Label(4,0,v.getContext().getResources().getString(R.string.model)));
                writableSheet.addCell(new Label(5,0,v.getContext().getResources().getString(R.string.phone)));
                writableSheet.addCell(new Label(6,0,v.getContext().getResources().getString(R.string.type)));
                writableSheet.addCell(new Label(7,0,v.getContext().getResources().getString(R.string.status_code)));

                for (int i=0; i<orderReparations.size(); i++){
                    int row=i+1;
                    writableSheet.addCell(new Label(0,row,String.valueOf(orderReparations.get(i).getID())));
                    writableSheet.addCell(new Label(1,row,orderReparations.get(i).getNominativo()));
                    writableSheet.addCell(new Label(2,row,orderReparations.get(i).getStatus()));
                    writableSheet.addCell(new Label(3,row,orderReparations.get(i).getGuasto()));
                    writableSheet.addCell(new Label(4,row,orderReparations.get(i).getModello()));
                    writableSheet.addCell(new Label(5,row,orderReparations.get(i).getTelefono()));
                    writableSheet.addCell(new Label(6,row,orderReparations.get(i).getTipo()));
                    writableSheet.addCell(new Label(7,row,orderReparations.get(i).getCodice()));
                }
            }catch (RowsExceededException e){
                e.printStackTrace();
            } catch (WriteException e) {
                e.printStackTrace();
            }
            // close runs in finally even when write throws. That IOException then reaches the
            // outer catch, which returns before openExcel.
            try {
                writableWorkbook.write();
            } finally {
                try {
                    writableWorkbook.close();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // This runs only when the workbook was written.
        openExcel(file,v);
    }

    /**
     * Builds the file path again from the external storage root instead of using the file
     * argument, so both paths must match.
     */
    private void openExcel(File file, View v){
        File sdCard = Environment.getExternalStorageDirectory();
        File excelFile = new File(sdCard + "/RepairDesk/OrderAndReparation.xls");
        // Uses the app's package name as the FileProvider authority, so the manifest's provider
        // must declare that authority and share the RepairDesk folder. Otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri path = FileProvider.getUriForFile(v.getContext().getApplicationContext(), v.getContext().getApplicationContext().getPackageName(), excelFile);
        Intent excelOpenIntent = new Intent(Intent.ACTION_VIEW);
        // Lets the receiving viewer app read the content URI without storage permission.
        excelOpenIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        excelOpenIntent.setDataAndType(path,
                "application/vnd.ms-excel");
        try {
            v.getContext().startActivity(excelOpenIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(v.getContext(), "No Application Available to View Excel", Toast.LENGTH_SHORT).show();
        }
    }


}
