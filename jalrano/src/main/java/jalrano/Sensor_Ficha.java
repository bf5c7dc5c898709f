/*
 * Fetches one user's sensor records for a date range and shows them in a table, plus a summary of
 * activity per document. The main constructor sends the user name and both dates over the given
 * socket and reads back a password. It uses that password to authenticate a SensorBaseClient. Each
 * record whose day falls in the range becomes an HTML-formatted table row. Qualifying edit events
 * are tallied per document in sizer, and the SizeInfo text area shows percentages of the period
 * built from those tallies. A Wait_Sensor window stays up while loading, and this frame becomes
 * visible only when at least one row was added.
 */
package jalrano;

import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.xml.datatype.XMLGregorianCalendar;

import org.dravenex.sensorbase.client.SensorBaseClient;
import org.dravenex.sensorbase.client.SensorBaseClientException;
import org.dravenex.sensorbase.resource.sensordata.jaxb.Properties;
import org.dravenex.sensorbase.resource.sensordata.jaxb.Property;
import org.dravenex.sensorbase.resource.sensordata.jaxb.SensorData;
import org.dravenex.sensorbase.resource.sensordata.jaxb.SensorDataIndex;
import org.dravenex.sensorbase.resource.sensordata.jaxb.SensorDataRef;

public class Sensor_Ficha extends javax.swing.JFrame {


    private Socket armazena_cliente;
    private String nome;
    private String Data_I;
    private String Data_F;
    private String properties = null;
    private DefaultTableModel modelox;
    private String size_init;
    /**
     * Static, so the last Current-Size value read is shared by every instance and carries over
     * from one record to the next; it is the value stored into a document's VecSize entry.
     */
    private static String size_final;
    private int a;
    private int b;
    private int c;
    /**
     * Holds at most one entry per document name, matched with equals on classe; cont grows with
     * each further qualifying event, and the list drives the percentage summary.
     */
    private Vector <VecSize> sizer = new Vector<VecSize>();
    private static int abcd;
    /**
     * Static holder for the current record's resource name, set before HTML breaks are inserted so
     * sizer lookups compare raw names.
     */
    private static String Doc_name; //Nome_do_documento;
    /**
     * Loading window shown for the whole constructor; each handled exit path disposes it.
     */
    private Wait_Sensor user;


    /**
     * Acts only when a row is selected (getSelectedRow returns -1 otherwise) and then disposes
     * this frame.
     */
    public void selecionar(){
            int select = Tabela.getSelectedRow();
            if(select>=0){
            Integer index = new Integer(modelox.getValueAt(select, 0).toString());
            String Date = modelox.getValueAt(select, 1).toString();

            JPopupMenu j = new JPopupMenu();
                               
            j.setBounds(0, 0, 500, 500);

          
            dispose();
        }
    }
    
    /**
     * All loading runs synchronously here: the socket exchange and every SensorBaseClient call
     * finish before the constructor returns, so the calling thread is blocked until the table is
     * filled.
     */
    public Sensor_Ficha(Socket armazena, String Nome_User, String Data_Ini, String Data_Fim) {
        initComponents();
        user = new Wait_Sensor();
        // DO_NOTHING_ON_CLOSE keeps the user from closing the wait window; only this constructor
        // disposes it.
        user.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        user.setVisible(true);
             
        SizeInfo.setEditable(false);
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        setIconImage(image);


        // With the table disabled, rows can't be selected or edited.
        Tabela.setEnabled(false);
        setTitle("INFORMAÇÕES SOBRE SENSORES");
        //Centraliza na tela
        setLocationRelativeTo(null);

        armazena_cliente = armazena;
        nome = Nome_User;
        Data_I = Data_Ini;
        Data_F = Data_Fim;
        int conterx = 0;

        float differenceMilliSeconds = 0;

        Object colunas[] = {"Instância", "Data - Hora", "User", "Tool", "Tipo do Evento", "Documento Alterado"};
        Object linhas[][] = new Object[][]{};
        // Starts empty with six columns; each in-range record adds one row below, and modelox
        // keeps a reference for selecionar.
        DefaultTableModel modelo = new DefaultTableModel(linhas, colunas);
        Tabela.setModel(modelo);
        modelox = modelo;

        Tabela.setShowVerticalLines(false);
        // A 100-pixel row height leaves room for the multi-line HTML cells built for each record.
        Tabela.setRowHeight(100);
        Tabela.setSize(150000, 800);
        //Configuração das colunas, Largura
        Tabela.getTableHeader().getColumnModel().getColumn(0).setMinWidth(100);
        Tabela.getTableHeader().getColumnModel().getColumn(1).setMinWidth(140);
        Tabela.getTableHeader().getColumnModel().getColumn(2).setMinWidth(400);
        Tabela.getTableHeader().getColumnModel().getColumn(3).setMinWidth(100);
        Tabela.getTableHeader().getColumnModel().getColumn(4).setMinWidth(100);
        Tabela.getTableHeader().getColumnModel().getColumn(5).setMinWidth(750);

        //JScroll
        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        // Turning auto-resize off lets the minimum widths above (1590 pixels in total) take
        // effect, with the always-on horizontal scrollbar to reach them.
        Tabela.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);


        abcd = 0; // Acho que NÃO SERVE PRA NADA 
        // Any IOException from the socket exchange skips all loading, logs the error and closes
        // only the wait window.
        try {
            OutputStream tx = armazena_cliente.getOutputStream();
            DataOutputStream canalSaida = new DataOutputStream(tx);
            
            InputStream rx = armazena_cliente.getInputStream();
            DataInputStream canalEntrada = new DataInputStream(rx);
            
            // The three strings must go out in this order before the reply is read, because the
            // peer answers only after receiving them.
            canalSaida.writeUTF(nome); //Envie o nome do Usuário 
            canalSaida.writeUTF(Data_I); //Envie a data inicial
            canalSaida.writeUTF(Data_F); //Envie a data final
            
            // This reply becomes the password for the SensorBaseClient below.
            String get_pass = canalEntrada.readUTF(); //Recebe a senha
            
            System.out.println("chegou11");

            int cont = 0;
            
            System.out.println("chegou22");
            
            int cont_aux = 0;
            // Same model that was installed above, so rows added here appear in Tabela.
            DefaultTableModel modelo1 = (DefaultTableModel) Tabela.getModel();
            try {
                SensorBaseClient client = new SensorBaseClient("http://localhost:9876/sensorbase/", nome, get_pass);
                // A failed authentication throws SensorBaseClientException, which is handled below
                // by closing both windows and showing an error dialog.
                client.authenticate();

                // Get the index of the sensor data of the given user.
                SensorDataIndex aux = client.getSensorDataIndex(nome);

                // Counts every reference, in range or not; at the end it is checked together with
                // conterx to decide whether the frame is shown.
                cont = (aux.getSensorDataRef().size());

                // Range dates and each record's day all pass through this dd/MM/yyyy format, so
                // comparisons work on whole days at midnight.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Date Date_Total = new Date();
                Date DI = new Date();
                Date DF = new Date();
                try {
                    DI = sdf.parse(Data_I);
                    DF = sdf.parse(Data_F);
                    System.out.println("DI = " + DI);
                    System.out.println("DF = " + DF);
                    // Span in minutes plus one day, so the final day counts in full: a final date
                    // one day after the initial gives 1440 + 1440 = 2880 minutes.
                    differenceMilliSeconds = DF.getTime() - DI.getTime();
                    differenceMilliSeconds = (differenceMilliSeconds / 1000) / 60; //Passa para Minutos
                    differenceMilliSeconds = differenceMilliSeconds + 24 * 60;
                } catch (Exception e) {
                    System.out.println("DATAE1 = " + e);
                }

                System.out.println("Cont = " + cont);
                // Each reference costs a separate getSensorData call to the server.
                for (SensorDataRef ref : aux.getSensorDataRef()) {
                    String[] vet = new String[6];
                    SensorData aux2 = client.getSensorData(ref);
                    XMLGregorianCalendar x = aux2.getTimestamp();
                    int dia = x.getDay();
                    int mes = x.getMonth();
                    int ano = x.getYear();
                    int hora = x.getHour();
                    int minutos = x.getMinute();
                    int segundos = x.getSecond();
                    // Built without zero padding; XMLGregorianCalendar months are 1-based like MM,
                    // so day 5 of month 3 gives "5/3/" followed by the year, which the default
                    // lenient parser accepts.
                    String Stra = dia + "/" + mes + "/" + ano;
                    try {
                        Date_Total = sdf.parse(Stra);
                        System.out.println("Date_Total = " + Date_Total);
                    } catch (Exception e) {
                        System.out.println("DATAE2 = " + e);
                    }

                    // The range is inclusive at both ends; the loop ends at the first record dated
                    // after DF, while records before DI are skipped and scanning goes on.
                    if (Date_Total.compareTo(DF) > 0)
                           break; 
                        else if (!(Date_Total.compareTo(DI) == 0 || Date_Total.compareTo(DF) == 0 || ((Date_Total.compareTo(DF) < 0) && (Date_Total.compareTo(DI) > 0))))
                           continue; 

                            String Owner = aux2.getOwner();
                            String Tool = aux2.getTool();
                            String Evento = aux2.getSensorDataType();
                            String Doc_Alt = aux2.getResource();
                            //Guarda o nome do documento
                            Doc_name = Doc_Alt;
                          
                            
                            // Inserts "<BR>" at each index that is a multiple of 100 in the
                            // growing string: a 150-character name gets one at index 0 (length
                            // 154) and one at index 100 (length 158), and then the loop ends.
                            for(int zk = 0; zk < Doc_Alt.length(); zk++){
                                if(zk%100==0)
                                    Doc_Alt = Doc_Alt.substring(0, zk) + "<BR>" + Doc_Alt.substring(zk, Doc_Alt.length());
                            }
                            
                            // The time is appended only after the parse above, so the parse saw
                            // only the date part.
                            Stra = Stra + " - " + hora + ":" + minutos + ":" + segundos;

                            // Counts every property of this record, including any beyond the six
                            // that are stored.
                            int c1 = 0;

                            StringBuffer buff = new StringBuffer();
                            Properties props = aux2.getProperties();

                            if (props != null) {
                                String xk;
                                for (Property prop : aux2.getProperties().getProperty()) {
                                    String key = prop.getKey();
                                    String value = prop.getValue();
                                    xk = key + " = " + value;
                                       
                                    // Updates the shared size before any later Subtype property of
                                    // the same record reads it; if Subtype comes first, the
                                    // previous record's size is stored instead.
                                    if(key.equals("Current-Size")){
                                        size_final = value;
                                      
                                    }
                                   
                                    // Only Subtype properties other than StateChange and
                                    // BufferTransition are counted toward the document's activity.
                                    if( key.equals("Subtype") && (!value.equals("StateChange") && !value.equals("BufferTransition")) ){
                                        if(sizer.size()!=0){
                                            boolean change = false;
                                            // Linear search by name: an existing entry gets the
                                            // latest size and its cont is bumped.
                                            for(int ox = 0; ox < sizer.size(); ox++){
                                                VecSize qe = sizer.get(ox);
                                                    //VERIFICAR SE O NOME DO DOCUMENTO ESTA NO Vetor
                                                    if(qe.classe.equals(Doc_name)){
                                                        qe.size_final = size_final;
                                                        qe.cont++;
                                                        change = true;
                                                        break;
                                                    }
                                                
                                            }
                                           // The name was not found, so it gets a new entry seeded
                                           // with the current size.
                                           if(change == false) sizer.add(new VecSize(Doc_name, size_final, size_final)); 
                                           
                                        }else { sizer.add(new VecSize(Doc_name, size_final, size_final)); 
                                                System.out.println("JUST ONETIME");}
                                    }
                                    
                                   //MAXIMO DE 6 NA PROPERTY
                                   if (c1 < 6){
                                    // Keeps only the first six properties as "key = value" text,
                                    // one per slot.
                                    vet[c1] = xk + "";}                                        
                                    
                                    c1++;
                                    
                                }                              
                            }

                            properties = buff.toString();

                            // The second property is wrapped at 100-character steps in the same
                            // way as the document name, since it shows under the wide User column.
                            if (vet[1] != null) {
                                for(int zk = 0; zk < vet[1].length(); zk++){
                                    if(zk%100==0)
                                        vet[1] = vet[1].substring(0, zk) + "<BR>" + vet[1].substring(zk, vet[1].length());
                                }
                            }
                            
                            
                            // Each cell puts the record's own field above a dashed rule and one
                            // stored property below it; slots 0 to 4 fill the five data columns,
                            // and slot 5 is not shown.
                            modelo1.addRow(new String[]{"Instancia " + (cont_aux + 1) + ":", "<HTML>" + Stra + "<BR>" + "--------------------------" + "<BR>" + vet[0] + "</HTML>",
                                "<HTML>" + Owner + "<BR>" + "-----------------------------------" + "<BR>" + vet[1] + "</HTML>", "<HTML>" + Tool + "<BR>" + "------------------" + "<BR>" + vet[2] + "</HTML>",
                                "<HTML>" + Evento + "<BR>" + "---------------" + "<BR>" + vet[3] + "</HTML>",
                                "<HTML>" + Doc_Alt + "<BR>" + "----------------------------------------------------------------------------------------------------------" + "<BR>" + vet[4] + "</HTML>"});
                            conterx++;
                            // The post-increment inside this print is what advances cont_aux, so
                            // the "Instancia" numbering depends on this line.
                            System.out.println("Cont_aux = " + cont_aux++);
                        }
                
                    // The summary is built after all rows exist, from the counts collected in
                    // sizer.
                    String lele = "NOME DO ARQUIVO                                  TEMPO DE TRABALHO NO PERÍODO(%)\n";
                    float formula = 0;
                    float formula_total = 0;
                    System.out.println("diferenca em minutos: " + differenceMilliSeconds);
                    for(int qw = 0 ; qw < sizer.size(); qw++){
                       lele += sizer.get(qw).classe;
                       // cont*2 is integer math before the float division: a cont of 30 over a
                       // 2880-minute span gives 60/2880 ≈ 0.0208, which becomes about 2.08 after
                       // multiplying by 100.
                       formula = (sizer.get(qw).cont*2/differenceMilliSeconds);
                       formula = formula*100;
                       // The total is the plain sum of the per-document percentages.
                       formula_total += formula;
                       System.out.println("Formula = " + formula);
                       lele += " TEMPO DE TRABALHO(%) = " + formula + "\n";
                    }
                    
                    lele += "\nTEMPO TOTAL DE TRABALHO NO PERÍODO("+differenceMilliSeconds+" min): "+formula_total+"%";
                    
                SizeInfo.setText(lele);

                
            } catch (SensorBaseClientException e) {
                // Both windows close, and the dialog is shown after disposal; return skips the
                // label updates and the visibility check.
                System.out.println("ERROR " + e.getMessage());
                user.dispose();
                this.dispose();
                JOptionPane.showMessageDialog(null, "Erro ao acessar o SensorBase: " + e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE, null);
                return;
            }

            Nome_D.setText(nome);
            D_I.setText(Data_I);
            D_F.setText(Data_F);
            // Shown only when the index had references and at least one fell within the range;
            // otherwise both windows close and an information dialog explains why.
            if (cont != 0 && conterx != 0) {
                
                setVisible(true);
            } else {
                
                user.dispose();
                setVisible(false);
                this.dispose();
                JOptionPane.showMessageDialog(null, "Não Existem Registros do Usuário Para o Período Solicitado!", "Atenção", JOptionPane.INFORMATION_MESSAGE, null);

            }
            // Closes the wait window on the success path; on the empty path it was already
            // disposed above.
            user.dispose();
            
        } catch (IOException ex) {
            // Logged only; the frame itself is never made visible on this path.
            Logger.getLogger(Sensor_Ficha.class.getName()).log(Level.SEVERE, null, ex);
            user.dispose();
        }
    }

    /**
     * Used by main: no socket exchange and no data, so the table keeps the placeholder model from
     * initComponents.
     */
    public Sensor_Ficha() {
        initComponents();
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        setIconImage(image);
        setTitle("INFORMAÇÕES SOBRE SENSORES");

    }


    /**
     * Builds every widget and the layout; the main constructor relies on Tabela, SizeInfo and the
     * scroll panes existing before it configures them.
     */
    private void initComponents() {

        statusPanel1 = new javax.swing.JPanel();
        javax.swing.JSeparator statusPanelSeparator1 = new javax.swing.JSeparator();
        statusMessageLabel1 = new javax.swing.JLabel();
        statusAnimationLabel1 = new javax.swing.JLabel();
        progressBar1 = new javax.swing.JProgressBar();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        OK = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        Tabela = new javax.swing.JTable();
        Nome_D = new javax.swing.JLabel();
        Nome_D1 = new javax.swing.JLabel();
        D_F = new javax.swing.JLabel();
        Nome_D3 = new javax.swing.JLabel();
        D_I = new javax.swing.JLabel();
        CurrentSize = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        SizeInfo = new javax.swing.JTextArea();
        CurrentSize1 = new javax.swing.JLabel();

        // Closing this frame from the title bar ends the whole application, while the OK button
        // only disposes it.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(1200, 600));
        setName("Form"); // NOI18N

        statusPanel1.setName("statusPanel1"); // NOI18N

        statusPanelSeparator1.setName("statusPanelSeparator1"); // NOI18N

        statusMessageLabel1.setName("statusMessageLabel1"); // NOI18N

        statusAnimationLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        statusAnimationLabel1.setName("statusAnimationLabel1"); // NOI18N

        progressBar1.setName("progressBar1"); // NOI18N

        javax.swing.GroupLayout statusPanel1Layout = new javax.swing.GroupLayout(statusPanel1);
        statusPanel1.setLayout(statusPanel1Layout);
        statusPanel1Layout.setHorizontalGroup(
            statusPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(statusPanelSeparator1, javax.swing.GroupLayout.DEFAULT_SIZE, 911, Short.MAX_VALUE)
            .addGroup(statusPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 741, Short.MAX_VALUE)
                .addComponent(progressBar1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel1)
                .addContainerGap())
        );
        statusPanel1Layout.setVerticalGroup(
            statusPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(statusPanel1Layout.createSequentialGroup()
                .addComponent(statusPanelSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(statusMessageLabel1)
                    .addComponent(statusAnimationLabel1)
                    .addComponent(progressBar1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3))
        );

        // Text, fonts and colours come from the JalraNoApp resource map, looked up by each
        // component's name key.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(jalrano.JalraNoApp.class).getContext().getResourceMap(Sensor_Ficha.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        OK.setText(resourceMap.getString("OK.text")); // NOI18N
        OK.setName("OK"); // NOI18N
        // OK only disposes this frame.
        OK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                OKActionPerformed(evt);
            }
        });

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // Placeholder four-column model, replaced by the six-column model in the main constructor.
        Tabela.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        Tabela.setName("Tabela"); // NOI18N
        // Forwards clicks to a handler with no body, so clicks currently have no effect.
        Tabela.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                TabelaMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(Tabela);

        Nome_D.setFont(resourceMap.getFont("Nome_D.font")); // NOI18N
        Nome_D.setForeground(resourceMap.getColor("Nome_D.foreground")); // NOI18N
        Nome_D.setText(resourceMap.getString("Nome_D.text")); // NOI18N
        Nome_D.setName("Nome_D"); // NOI18N

        Nome_D1.setFont(resourceMap.getFont("Nome_D1.font")); // NOI18N
        Nome_D1.setForeground(resourceMap.getColor("Nome_D1.foreground")); // NOI18N
        Nome_D1.setText(resourceMap.getString("Nome_D1.text")); // NOI18N
        Nome_D1.setName("Nome_D1"); // NOI18N

        D_F.setFont(resourceMap.getFont("D_F.font")); // NOI18N
        D_F.setForeground(resourceMap.getColor("D_F.foreground")); // NOI18N
        D_F.setText(resourceMap.getString("D_F.text")); // NOI18N
        D_F.setName("D_F"); // NOI18N

        Nome_D3.setFont(resourceMap.getFont("Nome_D3.font")); // NOI18N
        Nome_D3.setForeground(resourceMap.getColor("Nome_D3.foreground")); // NOI18N
        Nome_D3.setText(resourceMap.getString("Nome_D3.text")); // NOI18N
        Nome_D3.setName("Nome_D3"); // NOI18N

        D_I.setFont(resourceMap.getFont("D_I.font")); // NOI18N
        D_I.setForeground(resourceMap.getColor("D_I.foreground")); // NOI18N
        D_I.setText(resourceMap.getString("D_I.text")); // NOI18N
        D_I.setName("D_I"); // NOI18N

        CurrentSize.setFont(resourceMap.getFont("CurrentSize.font")); // NOI18N
        CurrentSize.setForeground(resourceMap.getColor("CurrentSize.foreground")); // NOI18N
        CurrentSize.setText(resourceMap.getString("CurrentSize.text")); // NOI18N
        CurrentSize.setName("CurrentSize"); // NOI18N

        jScrollPane2.setName("jScrollPane2"); // NOI18N

        SizeInfo.setColumns(20);
        SizeInfo.setRows(5);
        SizeInfo.setName("SizeInfo"); // NOI18N
        jScrollPane2.setViewportView(SizeInfo);

        CurrentSize1.setFont(resourceMap.getFont("CurrentSize1.font")); // NOI18N
        CurrentSize1.setForeground(resourceMap.getColor("CurrentSize1.foreground")); // NOI18N
        CurrentSize1.setText(resourceMap.getString("CurrentSize1.text")); // NOI18N
        CurrentSize1.setName("CurrentSize1"); // NOI18N

        // Header labels sit in one row above the table; the summary label row, the summary area
        // and the OK button follow below it.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 901, Short.MAX_VALUE)
                            .addContainerGap())
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel1)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(Nome_D)
                            .addGap(184, 184, 184)
                            .addComponent(Nome_D1)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(D_I)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(Nome_D3)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(D_F)
                            .addGap(181, 181, 181))
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 901, Short.MAX_VALUE)
                            .addContainerGap())
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addComponent(CurrentSize)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(CurrentSize1, javax.swing.GroupLayout.PREFERRED_SIZE, 149, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addContainerGap()))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(OK, javax.swing.GroupLayout.PREFERRED_SIZE, 104, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(Nome_D1)
                    .addComponent(D_F)
                    .addComponent(D_I)
                    .addComponent(Nome_D3)
                    .addComponent(Nome_D))
                .addGap(11, 11, 11)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 266, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CurrentSize)
                    .addComponent(CurrentSize1))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 144, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(39, 39, 39)
                .addComponent(OK)
                .addGap(212, 212, 212))
        );

        // The content pane stacks jPanel1 at a fixed 578-pixel height above the status panel.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(statusPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 578, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame from the layout, limited by the 1200x600 minimum set above.
        pack();
    }

    /**
     * Empty handler.
     */
    private void TabelaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Releases only this frame, without ending the application.
     */
    private void OKActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

        /**
         * Opens an empty frame on the event dispatch thread through the no-argument constructor.
         */
        public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Sensor_Ficha().setVisible(true);
            }
        });
    }

    /**
     * Widgets created in initComponents; Nome_D, D_I and D_F receive the user name and dates, and
     * SizeInfo receives the summary text.
     */
    private javax.swing.JLabel CurrentSize;
    private javax.swing.JLabel CurrentSize1;
    private javax.swing.JLabel D_F;
    private javax.swing.JLabel D_I;
    private javax.swing.JLabel Nome_D;
    private javax.swing.JLabel Nome_D1;
    private javax.swing.JLabel Nome_D3;
    private javax.swing.JButton OK;
    private javax.swing.JTextArea SizeInfo;
    private javax.swing.JTable Tabela;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JProgressBar progressBar1;
    private javax.swing.JLabel statusAnimationLabel1;
    private javax.swing.JLabel statusMessageLabel1;
    private javax.swing.JPanel statusPanel1;

}
